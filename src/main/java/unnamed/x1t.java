/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class x1t extends AbstractSetting {
    public static final x1t rfs = new x1t();
}
