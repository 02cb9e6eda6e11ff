/*
 * AbstractSetting subclass whose one shared instance is built on class load, in AYS.
 */
package unnamed;

public class BCs extends AbstractSetting {
    public static final BCs AYS = new BCs();
}
