/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class C1r extends AbstractSetting {
    public static final C1r rfs = new C1r();
}
