/*
 * An AbstractSetting subclass whose only member of its own is one shared instance, rfs.
 */
package unnamed;

public class Nri extends AbstractSetting {
    public static final Nri rfs = new Nri();
}
