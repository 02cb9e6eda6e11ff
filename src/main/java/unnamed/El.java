/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class El extends AbstractSetting {
    public static final El rfs = new El();
}
