/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uoX extends AbstractSetting {
    public static final uoX rfs = new uoX();
}
