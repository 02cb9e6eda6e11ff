/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class Vrc extends AbstractSetting {
    public static final Vrc rfs = new Vrc();
}
