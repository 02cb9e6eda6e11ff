/*
 * An AbstractSetting subclass with a shared instance in field rfs.
 */
package unnamed;

public class TjZ extends AbstractSetting {
    public static final TjZ rfs = new TjZ();
}
