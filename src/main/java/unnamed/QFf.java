/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class QFf extends AbstractSetting {
    public static final QFf rfs = new QFf();
}
