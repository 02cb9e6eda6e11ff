/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class g extends AbstractSetting {
    public static final g AYS = new g();
}
