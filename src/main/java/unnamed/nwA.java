/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class nwA extends AbstractSetting {
    public static final nwA AYS = new nwA();
}
