/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Jf extends AbstractSetting {
    public static final Jf AYS = new Jf();
}
