/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class QMj extends AbstractSetting {
    public static final QMj rfs = new QMj();
}
