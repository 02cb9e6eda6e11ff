/*
 * AbstractSetting subclass whose one shared instance is built on class load, in AYS.
 */
package unnamed;

public class BcC extends AbstractSetting {
    public static final BcC AYS = new BcC();
}
