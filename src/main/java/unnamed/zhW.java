/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zhW extends AbstractSetting {
    public static final zhW rfs = new zhW();
}
