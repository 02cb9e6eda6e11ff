/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in DWc.
 */
package unnamed;

public class yaM extends AbstractSetting {
    public static final yaM DWc = new yaM();
}
