/*
 * Extends AbstractSetting and holds a ready-made instance in the constant YSS.
 */
package unnamed;

public class nRR extends AbstractSetting {
    public static final nRR YSS = new nRR();
}
