/*
 * Subclass of AbstractSetting holding one shared instance, rfs, made at class load.
 */
package unnamed;

public class BBm extends AbstractSetting {
    public static final BBm rfs = new BBm();
}
