/*
 * AbstractSetting subclass exposing one instance, created at class initialisation, as rfs.
 */
package unnamed;

public class BUP extends AbstractSetting {
    public static final BUP rfs = new BUP();
}
