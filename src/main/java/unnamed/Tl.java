/*
 * An AbstractSetting subclass with a shared instance held in rfs.
 */
package unnamed;

public class Tl extends AbstractSetting {
    public static final Tl rfs = new Tl();
}
