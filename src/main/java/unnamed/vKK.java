/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vKK extends AbstractSetting {
    public static final vKK rfs = new vKK();
}
