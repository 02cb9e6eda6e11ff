/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class hlw extends AbstractSetting {
    public static final hlw rfs = new hlw();
}
