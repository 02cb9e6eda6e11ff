/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class QcW extends AbstractSetting {
    public static final QcW rfs = new QcW();
}
