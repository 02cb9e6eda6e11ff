/*
 * A setting type with a shared instance held in the static field rfs.
 */
package unnamed;

public class Lnp extends AbstractSetting {
    public static final Lnp rfs = new Lnp();
}
