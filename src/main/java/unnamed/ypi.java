/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ypi extends AbstractSetting {
    public static final ypi rfs = new ypi();
}
