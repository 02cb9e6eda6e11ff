/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UbW extends AbstractSetting {
    public static final UbW rfs = new UbW();
}
