/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LRj extends AbstractSetting {
    public static final LRj rfs = new LRj();
}
