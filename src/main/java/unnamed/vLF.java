/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vLF extends AbstractSetting {
    public static final vLF rfs = new vLF();
}
