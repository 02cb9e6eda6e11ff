/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in Ge1.
 */
package unnamed;

public class sCR extends AbstractSetting {
    public static final sCR Ge1 = new sCR();
}
