/*
 * An AbstractSetting subtype that keeps one shared instance in the static field rfs.
 */
package unnamed;

public class FyT extends AbstractSetting {
    public static final FyT rfs = new FyT();
}
