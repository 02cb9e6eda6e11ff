/*
 * Declares one shared instance, YSS, created when the class is loaded.
 */
package unnamed;

public class NAW extends AbstractSetting {
    public static final NAW YSS = new NAW();
}
