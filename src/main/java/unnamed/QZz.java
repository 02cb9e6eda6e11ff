/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class QZz extends AbstractSetting {
    public static final QZz rfs = new QZz();
}
