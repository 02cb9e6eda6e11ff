/*
 * AbstractSetting subclass; its single static instance rfs is created when the class loads.
 */
package unnamed;

public class BYW extends AbstractSetting {
    public static final BYW rfs = new BYW();
}
