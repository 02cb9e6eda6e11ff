/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class mt extends AbstractSetting {
    public static final mt rfs = new mt();
}
