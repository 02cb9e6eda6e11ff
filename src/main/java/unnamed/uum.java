/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uum extends AbstractSetting {
    public static final uum rfs = new uum();
}
