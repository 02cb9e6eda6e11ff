/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vXz extends AbstractSetting {
    public static final vXz rfs = new vXz();
}
