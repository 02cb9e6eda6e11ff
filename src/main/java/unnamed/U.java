/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class U extends AbstractSetting {
    public static final U rfs = new U();
}
