/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ujw extends AbstractSetting {
    public static final ujw rfs = new ujw();
}
