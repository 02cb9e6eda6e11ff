/*
 * Declares a setting class with one shared instance in the static field AYS.
 */
package unnamed;

public class C3z extends AbstractSetting {
    public static final C3z AYS = new C3z();
}
