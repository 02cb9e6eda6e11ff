/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class umb extends AbstractSetting {
    public static final umb AYS = new umb();
}
