/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class C32 extends AbstractSetting {
    public static final C32 rfs = new C32();
}
