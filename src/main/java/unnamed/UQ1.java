/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UQ1 extends AbstractSetting {
    public static final UQ1 rfs = new UQ1();
}
