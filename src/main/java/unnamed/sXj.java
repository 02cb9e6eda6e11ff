/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class sXj extends AbstractSetting {
    public static final sXj rfs = new sXj();
}
