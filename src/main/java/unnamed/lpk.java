/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class lpk extends AbstractSetting {
    public static final lpk AYS = new lpk();
}
