/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class euV extends AbstractSetting {
    public static final euV rfs = new euV();
}
