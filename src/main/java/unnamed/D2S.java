/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class D2S extends AbstractSetting {
    public static final D2S rfs = new D2S();
}
