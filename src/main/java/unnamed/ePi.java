/*
 * Extends AbstractSetting and holds a ready-made instance in the constant hJP.
 */
package unnamed;

public class ePi extends AbstractSetting {
    public static final ePi hJP = new ePi();
}
