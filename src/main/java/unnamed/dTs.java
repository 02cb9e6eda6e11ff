/*
 * Extends AbstractSetting and holds a ready-made instance in the constant YSS.
 */
package unnamed;

public class dTs extends AbstractSetting {
    public static final dTs YSS = new dTs();
}
