/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vuD extends AbstractSetting {
    public static final vuD rfs = new vuD();
}
