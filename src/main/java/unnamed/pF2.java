/*
 * An AbstractSetting subclass whose shared instance lives in the static field HjQ.
 */
package unnamed;

public class pF2 extends AbstractSetting {
    public static final pF2 HjQ = new pF2();
}
