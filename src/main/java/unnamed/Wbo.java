/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class Wbo extends AbstractSetting {
    public static final Wbo rfs = new Wbo();
}
