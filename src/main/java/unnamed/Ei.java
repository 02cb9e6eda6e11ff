/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Ei extends AbstractSetting {
    public static final Ei rfs = new Ei();
}
