/*
 * A setting type with one shared instance, rfs, created when the class loads.
 */
package unnamed;

public class Ato extends AbstractSetting {
    public static final Ato rfs = new Ato();
}
