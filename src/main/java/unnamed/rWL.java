/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rWL extends AbstractSetting {
    public static final rWL rfs = new rWL();
}
