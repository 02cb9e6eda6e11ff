/*
 * An AbstractSetting subclass; a shared instance is kept in rfs.
 */
package unnamed;

public class TZI extends AbstractSetting {
    public static final TZI rfs = new TZI();
}
