/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class lE extends AbstractSetting {
    public static final lE rfs = new lE();
}
