/*
 * AbstractSetting subclass; its single static instance rfs is created when the class loads.
 */
package unnamed;

public class Bcm extends AbstractSetting {
    public static final Bcm rfs = new Bcm();
}
