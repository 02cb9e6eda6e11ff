/*
 * An AbstractSetting subclass whose only member of its own is one shared instance, rfs.
 */
package unnamed;

public class Nom extends AbstractSetting {
    public static final Nom rfs = new Nom();
}
