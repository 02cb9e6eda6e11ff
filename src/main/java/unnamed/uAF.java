/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class uAF extends AbstractSetting {
    public static final uAF AYS = new uAF();
}
