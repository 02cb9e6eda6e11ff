/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class vHE extends AbstractSetting {
    public static final vHE AYS = new vHE();
}
