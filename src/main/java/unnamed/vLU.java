/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class vLU extends AbstractSetting {
    public static final vLU AYS = new vLU();
}
