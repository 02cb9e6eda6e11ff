/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class vLm extends AbstractSetting {
    public static final vLm AYS = new vLm();
}
