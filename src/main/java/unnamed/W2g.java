/*
 * An AbstractSetting subclass whose static field AYS holds one shared instance.
 */
package unnamed;

public class W2g extends AbstractSetting {
    public static final W2g AYS = new W2g();
}
