/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class QlI extends AbstractSetting {
    public static final QlI rfs = new QlI();
}
