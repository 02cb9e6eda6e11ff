/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class gPk extends AbstractSetting {
    public static final gPk rfs = new gPk();
}
