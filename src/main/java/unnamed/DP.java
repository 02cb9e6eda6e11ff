/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DP extends AbstractSetting {
    public static final DP rfs = new DP();
}
