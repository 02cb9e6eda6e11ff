/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class yjq extends AbstractSetting {
    public static final yjq rfs = new yjq();
}
