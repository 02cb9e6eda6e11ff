/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class ckn extends AbstractSetting {
    public static final ckn rfs = new ckn();
}
