/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class spC extends AbstractSetting {
    public static final spC rfs = new spC();
}
