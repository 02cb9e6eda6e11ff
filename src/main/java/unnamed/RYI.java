/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class RYI extends AbstractSetting {
    public static final RYI rfs = new RYI();
}
