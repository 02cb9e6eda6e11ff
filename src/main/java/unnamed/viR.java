/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class viR extends AbstractSetting {
    public static final viR rfs = new viR();
}
