/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class vtz extends AbstractSetting {
    public static final vtz AYS = new vtz();
}
