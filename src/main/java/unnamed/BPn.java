/*
 * AbstractSetting subclass; its single static instance rfs is created when the class loads.
 */
package unnamed;

public class BPn extends AbstractSetting {
    public static final BPn rfs = new BPn();
}
