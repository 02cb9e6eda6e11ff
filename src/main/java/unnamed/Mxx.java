/*
 * Declares a single shared instance, rfs, created when the class loads.
 */
package unnamed;

public class Mxx extends AbstractSetting {
    public static final Mxx rfs = new Mxx();
}
