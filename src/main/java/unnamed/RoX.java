/*
 * An AbstractSetting subclass whose only member is the shared instance YSS.
 */
package unnamed;

public class RoX extends AbstractSetting {
    public static final RoX YSS = new RoX();
}
