/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class QCq extends AbstractSetting {
    public static final QCq rfs = new QCq();
}
