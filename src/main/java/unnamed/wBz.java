/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wBz extends AbstractSetting {
    public static final wBz rfs = new wBz();
}
