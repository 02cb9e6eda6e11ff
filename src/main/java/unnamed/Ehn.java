/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Ehn extends AbstractSetting {
    public static final Ehn rfs = new Ehn();
}
