/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vUl extends AbstractSetting {
    public static final vUl rfs = new vUl();
}
