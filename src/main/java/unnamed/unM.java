/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class unM extends AbstractSetting {
    public static final unM AYS = new unM();
}
