/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class nCw extends AbstractSetting {
    public static final nCw rfs = new nCw();
}
