/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class msh extends AbstractSetting {
    public static final msh rfs = new msh();
}
