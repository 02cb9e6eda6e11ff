/*
 * Declares a setting type with one shared instance in a static field.
 */
package unnamed;

public class LfJ extends AbstractSetting {
    public static final LfJ rfs = new LfJ();
}
