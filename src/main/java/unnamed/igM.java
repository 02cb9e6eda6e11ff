/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class igM extends AbstractSetting {
    public static final igM AYS = new igM();
}
