/*
 * AbstractSetting subclass exposing one instance, created at class initialisation, as rfs.
 */
package unnamed;

public class BbW extends AbstractSetting {
    public static final BbW rfs = new BbW();
}
