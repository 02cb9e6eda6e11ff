/*
 * Declares a single shared instance, rfs, made when the class loads.
 */
package unnamed;

public class Nlu extends AbstractSetting {
    public static final Nlu rfs = new Nlu();
}
