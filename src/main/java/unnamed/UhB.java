/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UhB extends AbstractSetting {
    public static final UhB rfs = new UhB();
}
