/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class dGZ extends AbstractSetting {
    public static final dGZ rfs = new dGZ();
}
