/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vyC extends AbstractSetting {
    public static final vyC rfs = new vyC();
}
