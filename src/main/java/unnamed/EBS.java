/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class EBS extends AbstractSetting {
    public static final EBS rfs = new EBS();
}
