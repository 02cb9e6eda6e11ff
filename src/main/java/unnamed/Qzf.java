/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class Qzf extends AbstractSetting {
    public static final Qzf rfs = new Qzf();
}
