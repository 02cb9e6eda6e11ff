/*
 * Declares one static field, rfs, holding an instance made at load.
 */
package unnamed;

public class NRW extends AbstractSetting {
    public static final NRW rfs = new NRW();
}
