/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class ijV extends AbstractSetting {
    public static final ijV rfs = new ijV();
}
