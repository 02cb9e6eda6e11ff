/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class QA1 extends AbstractSetting {
    public static final QA1 rfs = new QA1();
}
