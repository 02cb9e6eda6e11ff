/*
 * AbstractSetting subclass exposing one instance, created at class initialisation, as rfs.
 */
package unnamed;

public class Bix extends AbstractSetting {
    public static final Bix rfs = new Bix();
}
