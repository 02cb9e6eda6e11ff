/*
 * An AbstractSetting subclass whose shared instance lives in the static field YSS.
 */
package unnamed;

public class oPR extends AbstractSetting {
    public static final oPR YSS = new oPR();
}
