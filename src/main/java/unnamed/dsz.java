/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class dsz extends AbstractSetting {
    public static final dsz rfs = new dsz();
}
