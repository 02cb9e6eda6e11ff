/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class ET extends AbstractSetting {
    public static final ET rfs = new ET();
}
