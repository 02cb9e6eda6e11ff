/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in bMn.
 */
package unnamed;

public class zec extends AbstractSetting {
    public static final zec bMn = new zec();
}
