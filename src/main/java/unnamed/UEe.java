/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UEe extends AbstractSetting {
    public static final UEe rfs = new UEe();
}
