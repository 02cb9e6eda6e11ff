/*
 * An AbstractSetting subclass whose shared instance lives in the static field wuj.
 */
package unnamed;

public class dov extends AbstractSetting {
    public static final dov wuj = new dov();
}
