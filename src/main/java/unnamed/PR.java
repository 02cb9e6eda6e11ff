/*
 * Subclass of AbstractSetting; its one shared instance, rfs, is created when the class is loaded.
 */
package unnamed;

public class PR extends AbstractSetting {
    public static final PR rfs = new PR();
}
