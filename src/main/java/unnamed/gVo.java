/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class gVo extends AbstractSetting {
    public static final gVo rfs = new gVo();
}
