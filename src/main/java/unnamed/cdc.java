/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class cdc extends AbstractSetting {
    public static final cdc rfs = new cdc();
}
