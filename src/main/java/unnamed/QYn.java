/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class QYn extends AbstractSetting {
    public static final QYn rfs = new QYn();
}
