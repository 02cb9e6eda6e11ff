/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Emk extends AbstractSetting {
    public static final Emk rfs = new Emk();
}
