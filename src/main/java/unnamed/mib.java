/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class mib extends AbstractSetting {
    public static final mib rfs = new mib();
}
