/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class EcH extends AbstractSetting {
    public static final EcH rfs = new EcH();
}
