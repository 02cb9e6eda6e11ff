/*
 * Subclass of AbstractSetting holding one shared instance, rfs, made at class load.
 */
package unnamed;

public class BSk extends AbstractSetting {
    public static final BSk rfs = new BSk();
}
