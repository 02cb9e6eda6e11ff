/*
 * Declares an AbstractSetting subclass whose shared instance lives in rfs.
 */
package unnamed;

public class TgJ extends AbstractSetting {
    public static final TgJ rfs = new TgJ();
}
