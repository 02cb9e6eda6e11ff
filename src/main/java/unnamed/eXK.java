/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class eXK extends AbstractSetting {
    public static final eXK AYS = new eXK();
}
