/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ycj extends AbstractSetting {
    public static final ycj rfs = new ycj();
}
