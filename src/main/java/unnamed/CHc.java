/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class CHc extends AbstractSetting {
    public static final CHc rfs = new CHc();
}
