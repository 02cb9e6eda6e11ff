/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class mie extends AbstractSetting {
    public static final mie AYS = new mie();
}
