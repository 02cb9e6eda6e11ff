/*
 * Declares a single static instance, rfs, created when the class loads.
 */
package unnamed;

public class NTN extends AbstractSetting {
    public static final NTN rfs = new NTN();
}
