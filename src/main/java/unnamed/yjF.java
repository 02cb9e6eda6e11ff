/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yjF extends AbstractSetting {
    public static final yjF rfs = new yjF();
}
