/*
 * Declares VgZ, an AbstractSetting subclass with a shared static instance, rfs.
 */
package unnamed;

public class VgZ extends AbstractSetting {
    public static final VgZ rfs = new VgZ();
}
