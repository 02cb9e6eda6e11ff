/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class voo extends AbstractSetting {
    public static final voo rfs = new voo();
}
