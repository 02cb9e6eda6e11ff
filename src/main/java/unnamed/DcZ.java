/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DcZ extends AbstractSetting {
    public static final DcZ rfs = new DcZ();
}
