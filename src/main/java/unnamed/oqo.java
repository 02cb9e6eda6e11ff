/*
 * Extends AbstractSetting and holds a ready-made instance in the constant wuj.
 */
package unnamed;

public class oqo extends AbstractSetting {
    public static final oqo wuj = new oqo();
}
