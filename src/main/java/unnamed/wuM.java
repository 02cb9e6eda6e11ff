/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wuM extends AbstractSetting {
    public static final wuM rfs = new wuM();
}
