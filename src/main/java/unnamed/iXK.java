/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class iXK extends AbstractSetting {
    public static final iXK rfs = new iXK();
}
