/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class nxS extends AbstractSetting {
    public static final nxS AYS = new nxS();
}
