/*
 * An AbstractSetting subclass whose single shared instance is kept in AYS.
 */
package unnamed;

public class QYF extends AbstractSetting {
    public static final QYF AYS = new QYF();
}
