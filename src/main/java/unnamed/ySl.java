/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ySl extends AbstractSetting {
    public static final ySl rfs = new ySl();
}
