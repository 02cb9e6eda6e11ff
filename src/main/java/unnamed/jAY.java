/*
 * An AbstractSetting subclass whose shared instance lives in the static field DPH.
 */
package unnamed;

public class jAY extends AbstractSetting {
    public static final jAY DPH = new jAY();
}
