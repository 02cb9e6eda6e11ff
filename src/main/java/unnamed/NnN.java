/*
 * Its only own member is AYS, a shared instance made at load.
 */
package unnamed;

public class NnN extends AbstractSetting {
    public static final NnN AYS = new NnN();
}
