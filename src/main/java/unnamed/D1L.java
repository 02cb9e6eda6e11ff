/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class D1L extends AbstractSetting {
    public static final D1L rfs = new D1L();
}
