/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class lJH extends AbstractSetting {
    public static final lJH AYS = new lJH();
}
