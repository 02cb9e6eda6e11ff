/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class TzB extends AbstractSetting {
    public static final TzB rfs = new TzB();
}
