/*
 * Subclass of AbstractSetting whose shared instance, rfs, is built once when the class loads.
 */
package unnamed;

public class PXF extends AbstractSetting {
    public static final PXF rfs = new PXF();
}
