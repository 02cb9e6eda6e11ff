/*
 * Extends AbstractSetting and holds a ready-made instance in the constant bMn.
 */
package unnamed;

public class fjv extends AbstractSetting {
    public static final fjv bMn = new fjv();
}
