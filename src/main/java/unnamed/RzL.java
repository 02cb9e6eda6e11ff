/*
 * An AbstractSetting subclass whose only member is the shared instance AYS.
 */
package unnamed;

public class RzL extends AbstractSetting {
    public static final RzL AYS = new RzL();
}
