/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yuj extends AbstractSetting {
    public static final yuj rfs = new yuj();
}
