/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ygb extends AbstractSetting {
    public static final ygb rfs = new ygb();
}
