/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UvR extends AbstractSetting {
    public static final UvR rfs = new UvR();
}
