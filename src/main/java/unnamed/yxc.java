/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yxc extends AbstractSetting {
    public static final yxc rfs = new yxc();
}
