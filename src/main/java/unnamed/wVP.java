/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wVP extends AbstractSetting {
    public static final wVP rfs = new wVP();
}
