/*
 * An AbstractSetting subclass exposing one shared instance through rfs.
 */
package unnamed;

public class Q2t extends AbstractSetting {
    public static final Q2t rfs = new Q2t();
}
