/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class qV extends AbstractSetting {
    public static final qV AYS = new qV();
}
