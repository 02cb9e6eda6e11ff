/*
 * Extends AbstractSetting and holds a ready-made instance in the constant Dsa.
 */
package unnamed;

public class ehn extends AbstractSetting {
    public static final ehn Dsa = new ehn();
}
