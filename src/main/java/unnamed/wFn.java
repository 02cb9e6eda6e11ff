/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wFn extends AbstractSetting {
    public static final wFn rfs = new wFn();
}
