/*
 * Subclass of AbstractSetting; its one shared instance, rfs, is created when the class is loaded.
 */
package unnamed;

public class PUE extends AbstractSetting {
    public static final PUE rfs = new PUE();
}
