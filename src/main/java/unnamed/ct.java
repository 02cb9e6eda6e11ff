/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class ct extends AbstractSetting {
    public static final ct rfs = new ct();
}
