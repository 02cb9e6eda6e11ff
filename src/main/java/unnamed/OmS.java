/*
 * Subclass of AbstractSetting; its one shared instance, rfs, is created when the class is loaded.
 */
package unnamed;

public class OmS extends AbstractSetting {
    public static final OmS rfs = new OmS();
}
