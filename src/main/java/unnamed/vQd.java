/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vQd extends AbstractSetting {
    public static final vQd rfs = new vQd();
}
