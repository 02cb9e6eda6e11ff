/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class taM extends AbstractSetting {
    public static final taM AYS = new taM();
}
