/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Jxy extends AbstractSetting {
    public static final Jxy rfs = new Jxy();
}
