/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class kg2 extends AbstractSetting {
    public static final kg2 AYS = new kg2();
}
