/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class QBW extends AbstractSetting {
    public static final QBW rfs = new QBW();
}
