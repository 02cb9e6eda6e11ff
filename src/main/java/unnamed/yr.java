/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yr extends AbstractSetting {
    public static final yr rfs = new yr();
}
