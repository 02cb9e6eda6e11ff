/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vYT extends AbstractSetting {
    public static final vYT rfs = new vYT();
}
