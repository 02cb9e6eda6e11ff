/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zTx extends AbstractSetting {
    public static final zTx rfs = new zTx();
}
