/*
 * An AbstractSetting subclass with a shared instance held in rfs.
 */
package unnamed;

public class Sxg extends AbstractSetting {
    public static final Sxg rfs = new Sxg();
}
