/*
 * A setting type whose only declared member is its static instance qxe.
 */
package unnamed;

public class UXT extends AbstractSetting {
    public static final UXT qxe = new UXT();
}
