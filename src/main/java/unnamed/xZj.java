/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xZj extends AbstractSetting {
    public static final xZj rfs = new xZj();
}
