/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class lgQ extends AbstractSetting {
    public static final lgQ AYS = new lgQ();
}
