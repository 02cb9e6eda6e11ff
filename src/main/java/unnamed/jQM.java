/*
 * An AbstractSetting subclass whose shared instance lives in the static field qxe.
 */
package unnamed;

public class jQM extends AbstractSetting {
    public static final jQM qxe = new jQM();
}
