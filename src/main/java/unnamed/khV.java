/*
 * Extends AbstractSetting and holds a ready-made instance in the constant YSS.
 */
package unnamed;

public class khV extends AbstractSetting {
    public static final khV YSS = new khV();
}
