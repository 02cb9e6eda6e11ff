/*
 * A setting class whose single shared instance is the static field Dsa.
 */
package unnamed;

public class FNX extends AbstractSetting {
    public static final FNX Dsa = new FNX();
}
