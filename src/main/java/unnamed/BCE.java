/*
 * AbstractSetting subclass exposing one instance, created at class initialisation, as rfs.
 */
package unnamed;

public class BCE extends AbstractSetting {
    public static final BCE rfs = new BCE();
}
