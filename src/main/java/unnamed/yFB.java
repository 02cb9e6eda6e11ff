/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yFB extends AbstractSetting {
    public static final yFB rfs = new yFB();
}
