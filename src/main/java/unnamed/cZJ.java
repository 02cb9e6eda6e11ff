/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class cZJ extends AbstractSetting {
    public static final cZJ AYS = new cZJ();
}
