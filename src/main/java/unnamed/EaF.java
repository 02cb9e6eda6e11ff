/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class EaF extends AbstractSetting {
    public static final EaF rfs = new EaF();
}
