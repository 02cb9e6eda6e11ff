/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zcO extends AbstractSetting {
    public static final zcO rfs = new zcO();
}
