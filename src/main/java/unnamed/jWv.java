/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class jWv extends AbstractSetting {
    public static final jWv AYS = new jWv();
}
