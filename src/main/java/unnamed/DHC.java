/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DHC extends AbstractSetting {
    public static final DHC rfs = new DHC();
}
