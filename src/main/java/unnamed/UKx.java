/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UKx extends AbstractSetting {
    public static final UKx rfs = new UKx();
}
