/*
 * Extends AbstractSetting and holds a ready-made instance in the constant YSS.
 */
package unnamed;

public class ev2 extends AbstractSetting {
    public static final ev2 YSS = new ev2();
}
