/*
 * Declares a single shared public static instance, rfs, of this AbstractSetting subclass.
 */
package unnamed;

public class FCN extends AbstractSetting {
    public static final FCN rfs = new FCN();
}
