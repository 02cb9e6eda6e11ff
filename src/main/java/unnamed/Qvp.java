/*
 * An AbstractSetting subclass whose single shared instance is kept in YSS.
 */
package unnamed;

public class Qvp extends AbstractSetting {
    public static final Qvp YSS = new Qvp();
}
