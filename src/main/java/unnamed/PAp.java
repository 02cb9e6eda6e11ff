/*
 * Subclass of AbstractSetting; its one shared instance, rfs, is created when the class is loaded.
 */
package unnamed;

public class PAp extends AbstractSetting {
    public static final PAp rfs = new PAp();
}
