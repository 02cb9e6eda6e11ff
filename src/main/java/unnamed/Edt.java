/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Edt extends AbstractSetting {
    public static final Edt rfs = new Edt();
}
