/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class Wdr extends AbstractSetting {
    public static final Wdr rfs = new Wdr();
}
