/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class oqm extends AbstractSetting {
    public static final oqm rfs = new oqm();
}
