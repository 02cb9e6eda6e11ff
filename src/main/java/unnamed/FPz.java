/*
 * A setting class exposing one shared instance through its static field rfs.
 */
package unnamed;

public class FPz extends AbstractSetting {
    public static final FPz rfs = new FPz();
}
