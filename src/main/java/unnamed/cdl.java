/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class cdl extends AbstractSetting {
    public static final cdl AYS = new cdl();
}
