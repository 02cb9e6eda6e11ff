/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class Ddr extends AbstractSetting {
    public static final Ddr rfs = new Ddr();
}
