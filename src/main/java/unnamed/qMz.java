/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class qMz extends AbstractSetting {
    public static final qMz AYS = new qMz();
}
