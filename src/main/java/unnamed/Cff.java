/*
 * Declares a setting class with one shared instance in the static field AYS.
 */
package unnamed;

public class Cff extends AbstractSetting {
    public static final Cff AYS = new Cff();
}
