/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wue extends AbstractSetting {
    public static final wue rfs = new wue();
}
