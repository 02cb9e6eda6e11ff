/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class pKW extends AbstractSetting {
    public static final pKW AYS = new pKW();
}
