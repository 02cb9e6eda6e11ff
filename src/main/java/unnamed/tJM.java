/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in wuj.
 */
package unnamed;

public class tJM extends AbstractSetting {
    public static final tJM wuj = new tJM();
}
