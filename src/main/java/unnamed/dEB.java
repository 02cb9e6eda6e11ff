/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class dEB extends AbstractSetting {
    public static final dEB rfs = new dEB();
}
