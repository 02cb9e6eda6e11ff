/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class inB extends AbstractSetting {
    public static final inB rfs = new inB();
}
