/*
 * Subclass of AbstractSetting holding one shared instance, rfs, made at class load.
 */
package unnamed;

public class Bad extends AbstractSetting {
    public static final Bad rfs = new Bad();
}
