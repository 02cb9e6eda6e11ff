/*
 * Its only own member is rfs, a shared instance made at load.
 */
package unnamed;

public class NMB extends AbstractSetting {
    public static final NMB rfs = new NMB();
}
