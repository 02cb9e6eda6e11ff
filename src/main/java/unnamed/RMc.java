/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class RMc extends AbstractSetting {
    public static final RMc rfs = new RMc();
}
