/*
 * AbstractSetting subclass whose one shared instance is built on class load, in rfs.
 */
package unnamed;

public class BXY extends AbstractSetting {
    public static final BXY rfs = new BXY();
}
