/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zFp extends AbstractSetting {
    public static final zFp rfs = new zFp();
}
