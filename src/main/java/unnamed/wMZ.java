/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wMZ extends AbstractSetting {
    public static final wMZ rfs = new wMZ();
}
