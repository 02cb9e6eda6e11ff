/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wI extends AbstractSetting {
    public static final wI rfs = new wI();
}
