/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UIL extends AbstractSetting {
    public static final UIL rfs = new UIL();
}
