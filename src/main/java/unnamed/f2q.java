/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class f2q extends AbstractSetting {
    public static final f2q rfs = new f2q();
}
