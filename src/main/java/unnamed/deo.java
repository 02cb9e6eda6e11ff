/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class deo extends AbstractSetting {
    public static final deo AYS = new deo();
}
