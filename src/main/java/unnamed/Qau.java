/*
 * An AbstractSetting subclass whose single shared instance is kept in YSS.
 */
package unnamed;

public class Qau extends AbstractSetting {
    public static final Qau YSS = new Qau();
}
