/*
 * A setting type with a shared instance held in the static field rfs.
 */
package unnamed;

public class MKG extends AbstractSetting {
    public static final MKG rfs = new MKG();
}
