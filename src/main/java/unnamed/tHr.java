/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tHr extends AbstractSetting {
    public static final tHr rfs = new tHr();
}
