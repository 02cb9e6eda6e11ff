/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class nDy extends AbstractSetting {
    public static final nDy rfs = new nDy();
}
