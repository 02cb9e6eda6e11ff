/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Ijz extends AbstractSetting {
    public static final Ijz rfs = new Ijz();
}
