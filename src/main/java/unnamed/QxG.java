/*
 * An AbstractSetting subclass whose single shared instance is kept in AYS.
 */
package unnamed;

public class QxG extends AbstractSetting {
    public static final QxG AYS = new QxG();
}
