/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class umI extends AbstractSetting {
    public static final umI rfs = new umI();
}
