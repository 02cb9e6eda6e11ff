/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wrw extends AbstractSetting {
    public static final wrw rfs = new wrw();
}
