/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class kKc extends AbstractSetting {
    public static final kKc rfs = new kKc();
}
