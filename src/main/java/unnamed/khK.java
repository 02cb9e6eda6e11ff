/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class khK extends AbstractSetting {
    public static final khK AYS = new khK();
}
