/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class PsF extends AbstractSetting {
    public static final PsF rfs = new PsF();
}
