/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rVe extends AbstractSetting {
    public static final rVe rfs = new rVe();
}
