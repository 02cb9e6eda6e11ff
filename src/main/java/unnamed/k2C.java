/*
 * Extends AbstractSetting and holds a ready-made instance in the constant hJP.
 */
package unnamed;

public class k2C extends AbstractSetting {
    public static final k2C hJP = new k2C();
}
