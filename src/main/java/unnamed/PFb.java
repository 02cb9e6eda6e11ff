/*
 * Subclass of AbstractSetting whose shared instance, rfs, is built once when the class loads.
 */
package unnamed;

public class PFb extends AbstractSetting {
    public static final PFb rfs = new PFb();
}
