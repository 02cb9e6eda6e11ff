/*
 * Subclass of AbstractSetting holding one shared instance, rfs, made at class load.
 */
package unnamed;

public class Bgl extends AbstractSetting {
    public static final Bgl rfs = new Bgl();
}
