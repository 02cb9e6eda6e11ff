/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class fu extends AbstractSetting {
    public static final fu rfs = new fu();
}
