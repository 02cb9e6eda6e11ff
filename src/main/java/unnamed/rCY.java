/*
 * An AbstractSetting subclass whose shared instance lives in the static field YSS.
 */
package unnamed;

public class rCY extends AbstractSetting {
    public static final rCY YSS = new rCY();
}
