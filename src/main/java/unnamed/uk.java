/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uk extends AbstractSetting {
    public static final uk rfs = new uk();
}
