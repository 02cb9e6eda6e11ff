/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class km extends AbstractSetting {
    public static final km AYS = new km();
}
