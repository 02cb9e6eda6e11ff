/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class ufM extends AbstractSetting {
    public static final ufM rfs = new ufM();
}
