/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yAC extends AbstractSetting {
    public static final yAC rfs = new yAC();
}
