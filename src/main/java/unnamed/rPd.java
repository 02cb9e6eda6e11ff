/*
 * An AbstractSetting subclass whose shared instance lives in the static field YSS.
 */
package unnamed;

public class rPd extends AbstractSetting {
    public static final rPd YSS = new rPd();
}
