/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class nlX extends AbstractSetting {
    public static final nlX AYS = new nlX();
}
