/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class qVD extends AbstractSetting {
    public static final qVD AYS = new qVD();
}
