/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UIT extends AbstractSetting {
    public static final UIT rfs = new UIT();
}
