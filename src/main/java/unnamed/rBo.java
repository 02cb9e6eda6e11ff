/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class rBo extends AbstractSetting {
    public static final rBo rfs = new rBo();
}
