/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vax extends AbstractSetting {
    public static final vax rfs = new vax();
}
