/*
 * AbstractSetting subclass; bMn holds an instance created when the class initializes.
 */
package unnamed;

public class pIK extends AbstractSetting {
    public static final pIK bMn = new pIK();
}
