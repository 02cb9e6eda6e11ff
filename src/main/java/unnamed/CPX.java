/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class CPX extends AbstractSetting {
    public static final CPX rfs = new CPX();
}
