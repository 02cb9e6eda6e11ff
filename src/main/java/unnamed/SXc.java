/*
 * An AbstractSetting subclass whose only member is the shared instance AYS.
 */
package unnamed;

public class SXc extends AbstractSetting {
    public static final SXc AYS = new SXc();
}
