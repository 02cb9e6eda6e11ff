/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zzg extends AbstractSetting {
    public static final zzg rfs = new zzg();
}
