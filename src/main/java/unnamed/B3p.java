/*
 * AbstractSetting subclass; its single static instance rfs is created when the class loads.
 */
package unnamed;

public class B3p extends AbstractSetting {
    public static final B3p rfs = new B3p();
}
