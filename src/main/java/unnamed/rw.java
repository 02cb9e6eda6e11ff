/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rw extends AbstractSetting {
    public static final rw rfs = new rw();
}
