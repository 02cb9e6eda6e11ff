/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class noF extends AbstractSetting {
    public static final noF AYS = new noF();
}
