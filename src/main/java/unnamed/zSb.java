/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zSb extends AbstractSetting {
    public static final zSb rfs = new zSb();
}
