/*
 * An AbstractSetting subclass whose static field rfs holds one shared instance.
 */
package unnamed;

public class Vv2 extends AbstractSetting {
    public static final Vv2 rfs = new Vv2();
}
