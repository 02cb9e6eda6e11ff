/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class CJA extends AbstractSetting {
    public static final CJA rfs = new CJA();
}
