/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Ect extends AbstractSetting {
    public static final Ect rfs = new Ect();
}
