/*
 * Extends AbstractSetting and holds a ready-made instance in the constant qxe.
 */
package unnamed;

public class jCK extends AbstractSetting {
    public static final jCK qxe = new jCK();
}
