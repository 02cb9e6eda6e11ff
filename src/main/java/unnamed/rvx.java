/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rvx extends AbstractSetting {
    public static final rvx rfs = new rvx();
}
