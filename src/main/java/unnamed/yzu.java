/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yzu extends AbstractSetting {
    public static final yzu rfs = new yzu();
}
