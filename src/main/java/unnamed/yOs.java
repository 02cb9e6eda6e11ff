/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yOs extends AbstractSetting {
    public static final yOs rfs = new yOs();
}
