/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tf extends AbstractSetting {
    public static final tf rfs = new tf();
}
