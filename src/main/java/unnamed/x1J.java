/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class x1J extends AbstractSetting {
    public static final x1J rfs = new x1J();
}
