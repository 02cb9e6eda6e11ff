/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class dNr extends AbstractSetting {
    public static final dNr AYS = new dNr();
}
