/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class isJ extends AbstractSetting {
    public static final isJ AYS = new isJ();
}
