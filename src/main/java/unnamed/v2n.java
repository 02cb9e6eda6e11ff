/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class v2n extends AbstractSetting {
    public static final v2n rfs = new v2n();
}
