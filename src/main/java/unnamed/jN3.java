/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class jN3 extends AbstractSetting {
    public static final jN3 rfs = new jN3();
}
