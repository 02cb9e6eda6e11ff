/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DEk extends AbstractSetting {
    public static final DEk rfs = new DEk();
}
