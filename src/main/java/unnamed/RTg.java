/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class RTg extends AbstractSetting {
    public static final RTg rfs = new RTg();
}
