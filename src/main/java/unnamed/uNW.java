/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uNW extends AbstractSetting {
    public static final uNW rfs = new uNW();
}
