/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JGq extends AbstractSetting {
    public static final JGq rfs = new JGq();
}
