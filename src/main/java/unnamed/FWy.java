/*
 * A setting class whose single shared instance is the static field qxe.
 */
package unnamed;

public class FWy extends AbstractSetting {
    public static final FWy qxe = new FWy();
}
