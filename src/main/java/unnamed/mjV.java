/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class mjV extends AbstractSetting {
    public static final mjV rfs = new mjV();
}
