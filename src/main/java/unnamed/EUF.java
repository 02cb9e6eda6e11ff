/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class EUF extends AbstractSetting {
    public static final EUF rfs = new EUF();
}
