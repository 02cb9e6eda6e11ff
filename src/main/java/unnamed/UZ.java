/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UZ extends AbstractSetting {
    public static final UZ rfs = new UZ();
}
