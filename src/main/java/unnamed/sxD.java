/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class sxD extends AbstractSetting {
    public static final sxD rfs = new sxD();
}
