/*
 * Its only own member is AYS, a shared instance made at load.
 */
package unnamed;

public class NWE extends AbstractSetting {
    public static final NWE AYS = new NWE();
}
