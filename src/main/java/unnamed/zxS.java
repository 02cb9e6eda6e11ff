/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in DWc.
 */
package unnamed;

public class zxS extends AbstractSetting {
    public static final zxS DWc = new zxS();
}
