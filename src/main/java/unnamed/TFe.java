/*
 * An AbstractSetting subclass holding a shared instance in static rfs.
 */
package unnamed;

public class TFe extends AbstractSetting {
    public static final TFe rfs = new TFe();
}
