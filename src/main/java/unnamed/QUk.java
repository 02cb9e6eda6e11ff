/*
 * An AbstractSetting subclass whose single shared instance is kept in wuj.
 */
package unnamed;

public class QUk extends AbstractSetting {
    public static final QUk wuj = new QUk();
}
