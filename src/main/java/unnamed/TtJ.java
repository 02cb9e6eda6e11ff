/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class TtJ extends AbstractSetting {
    public static final TtJ rfs = new TtJ();
}
