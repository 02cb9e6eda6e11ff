/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class Qzp extends AbstractSetting {
    public static final Qzp rfs = new Qzp();
}
