/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class t3u extends AbstractSetting {
    public static final t3u rfs = new t3u();
}
