/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in hJP.
 */
package unnamed;

public class ywn extends AbstractSetting {
    public static final ywn hJP = new ywn();
}
