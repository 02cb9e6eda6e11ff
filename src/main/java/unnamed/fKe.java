/*
 * Extends AbstractSetting and holds a ready-made instance in the constant bMn.
 */
package unnamed;

public class fKe extends AbstractSetting {
    public static final fKe bMn = new fKe();
}
