/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class dc3 extends AbstractSetting {
    public static final dc3 AYS = new dc3();
}
