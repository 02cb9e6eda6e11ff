/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xMg extends AbstractSetting {
    public static final xMg rfs = new xMg();
}
