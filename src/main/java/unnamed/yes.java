/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yes extends AbstractSetting {
    public static final yes rfs = new yes();
}
