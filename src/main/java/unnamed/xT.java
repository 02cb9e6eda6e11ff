/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in hJP.
 */
package unnamed;

public class xT extends AbstractSetting {
    public static final xT hJP = new xT();
}
