/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class sIE extends AbstractSetting {
    public static final sIE rfs = new sIE();
}
