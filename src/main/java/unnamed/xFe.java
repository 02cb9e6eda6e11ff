/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class xFe extends AbstractSetting {
    public static final xFe rfs = new xFe();
}
