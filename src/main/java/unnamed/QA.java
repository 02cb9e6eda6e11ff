/*
 * An AbstractSetting subclass whose one shared instance is kept in rfs.
 */
package unnamed;

public class QA extends AbstractSetting {
    public static final QA rfs = new QA();
}
