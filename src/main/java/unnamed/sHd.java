/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class sHd extends AbstractSetting {
    public static final sHd rfs = new sHd();
}
