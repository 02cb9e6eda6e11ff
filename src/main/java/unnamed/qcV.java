/*
 * Extends AbstractSetting and holds a ready-made instance in the constant hJP.
 */
package unnamed;

public class qcV extends AbstractSetting {
    public static final qcV hJP = new qcV();
}
