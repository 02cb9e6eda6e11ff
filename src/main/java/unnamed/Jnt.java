/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Jnt extends AbstractSetting {
    public static final Jnt wuj = new Jnt();
}
