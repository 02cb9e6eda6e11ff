/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class GxM extends AbstractSetting {
    public static final GxM rfs = new GxM();
}
