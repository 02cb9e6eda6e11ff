/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vSf extends AbstractSetting {
    public static final vSf rfs = new vSf();
}
