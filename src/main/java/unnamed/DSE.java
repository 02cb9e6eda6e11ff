/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DSE extends AbstractSetting {
    public static final DSE rfs = new DSE();
}
