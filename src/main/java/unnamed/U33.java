/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class U33 extends AbstractSetting {
    public static final U33 rfs = new U33();
}
