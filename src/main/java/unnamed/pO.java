/*
 * Extends AbstractSetting and holds a ready-made instance in the constant YSS.
 */
package unnamed;

public class pO extends AbstractSetting {
    public static final pO YSS = new pO();
}
