/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class fVV extends AbstractSetting {
    public static final fVV AYS = new fVV();
}
