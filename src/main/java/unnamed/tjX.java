/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tjX extends AbstractSetting {
    public static final tjX rfs = new tjX();
}
