/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vz extends AbstractSetting {
    public static final vz rfs = new vz();
}
