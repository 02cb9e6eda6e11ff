/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class R2y extends AbstractSetting {
    public static final R2y rfs = new R2y();
}
