/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tcR extends AbstractSetting {
    public static final tcR rfs = new tcR();
}
