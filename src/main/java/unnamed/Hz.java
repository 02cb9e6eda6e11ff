/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class Hz extends AbstractSetting {
    public static final Hz AYS = new Hz();
}
