/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class dFJ extends AbstractSetting {
    public static final dFJ AYS = new dFJ();
}
