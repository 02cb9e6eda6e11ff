/*
 * A setting type whose only declared member is its static instance bMn.
 */
package unnamed;

public class U1d extends AbstractSetting {
    public static final U1d bMn = new U1d();
}
