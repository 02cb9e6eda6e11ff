/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class koO extends AbstractSetting {
    public static final koO rfs = new koO();
}
