/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class wUF extends AbstractSetting {
    public static final wUF AYS = new wUF();
}
