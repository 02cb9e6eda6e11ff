/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tJz extends AbstractSetting {
    public static final tJz rfs = new tJz();
}
