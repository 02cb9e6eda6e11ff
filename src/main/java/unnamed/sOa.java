/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in wuj.
 */
package unnamed;

public class sOa extends AbstractSetting {
    public static final sOa wuj = new sOa();
}
