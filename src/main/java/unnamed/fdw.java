/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class fdw extends AbstractSetting {
    public static final fdw AYS = new fdw();
}
