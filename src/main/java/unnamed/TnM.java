/*
 * Declares an AbstractSetting subclass with a shared instance in rfs.
 */
package unnamed;

public class TnM extends AbstractSetting {
    public static final TnM rfs = new TnM();
}
