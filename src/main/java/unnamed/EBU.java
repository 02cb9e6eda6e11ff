/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class EBU extends AbstractSetting {
    public static final EBU rfs = new EBU();
}
