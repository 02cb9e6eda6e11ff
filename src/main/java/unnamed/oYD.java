/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class oYD extends AbstractSetting {
    public static final oYD rfs = new oYD();
}
