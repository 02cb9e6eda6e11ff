/*
 * Its only own member is the static instance rfs, made at load.
 */
package unnamed;

public class NBw extends AbstractSetting {
    public static final NBw rfs = new NBw();
}
