/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vHP extends AbstractSetting {
    public static final vHP rfs = new vHP();
}
