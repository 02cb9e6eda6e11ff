/*
 * An AbstractSetting subtype with one instance made at class initialization in static rfs.
 */
package unnamed;

public class GJO extends AbstractSetting {
    public static final GJO rfs = new GJO();
}
