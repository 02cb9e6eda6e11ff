/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class fe3 extends AbstractSetting {
    public static final fe3 AYS = new fe3();
}
