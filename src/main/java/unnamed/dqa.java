/*
 * Extends AbstractSetting and holds a ready-made instance in the constant Dsa.
 */
package unnamed;

public class dqa extends AbstractSetting {
    public static final dqa Dsa = new dqa();
}
