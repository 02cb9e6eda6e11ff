/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zLV extends AbstractSetting {
    public static final zLV rfs = new zLV();
}
