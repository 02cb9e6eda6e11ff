/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class zbI extends AbstractSetting {
    public static final zbI rfs = new zbI();
}
