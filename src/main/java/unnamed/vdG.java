/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vdG extends AbstractSetting {
    public static final vdG rfs = new vdG();
}
