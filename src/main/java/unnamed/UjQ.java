/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UjQ extends AbstractSetting {
    public static final UjQ rfs = new UjQ();
}
