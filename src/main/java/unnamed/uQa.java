/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uQa extends AbstractSetting {
    public static final uQa rfs = new uQa();
}
