/*
 * An AbstractSetting subclass whose only member of its own is one shared instance, rfs.
 */
package unnamed;

public class Ntz extends AbstractSetting {
    public static final Ntz rfs = new Ntz();
}
