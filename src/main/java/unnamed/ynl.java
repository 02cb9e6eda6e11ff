/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ynl extends AbstractSetting {
    public static final ynl rfs = new ynl();
}
