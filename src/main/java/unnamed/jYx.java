/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class jYx extends AbstractSetting {
    public static final jYx rfs = new jYx();
}
