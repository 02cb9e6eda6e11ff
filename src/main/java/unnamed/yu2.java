/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in qxe.
 */
package unnamed;

public class yu2 extends AbstractSetting {
    public static final yu2 qxe = new yu2();
}
