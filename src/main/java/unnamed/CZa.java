/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class CZa extends AbstractSetting {
    public static final CZa rfs = new CZa();
}
