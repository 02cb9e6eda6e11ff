/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class jmh extends AbstractSetting {
    public static final jmh AYS = new jmh();
}
