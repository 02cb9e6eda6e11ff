/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class QYE extends AbstractSetting {
    public static final QYE rfs = new QYE();
}
