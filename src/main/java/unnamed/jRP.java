/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class jRP extends AbstractSetting {
    public static final jRP rfs = new jRP();
}
