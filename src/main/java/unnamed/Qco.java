/*
 * An AbstractSetting subclass whose single shared instance is kept in DWc.
 */
package unnamed;

public class Qco extends AbstractSetting {
    public static final Qco DWc = new Qco();
}
