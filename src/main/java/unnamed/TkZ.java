/*
 * Declares an AbstractSetting subclass keeping a static instance in rfs.
 */
package unnamed;

public class TkZ extends AbstractSetting {
    public static final TkZ rfs = new TkZ();
}
