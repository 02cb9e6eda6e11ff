/*
 * Extends AbstractSetting and holds a ready-made instance in the constant bMn.
 */
package unnamed;

public class r1t extends AbstractSetting {
    public static final r1t bMn = new r1t();
}
