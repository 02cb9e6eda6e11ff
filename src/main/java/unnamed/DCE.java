/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DCE extends AbstractSetting {
    public static final DCE rfs = new DCE();
}
