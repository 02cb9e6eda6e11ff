/*
 * Declares a setting type whose one shared instance sits in a static field.
 */
package unnamed;

public class Lia extends AbstractSetting {
    public static final Lia bMn = new Lia();
}
