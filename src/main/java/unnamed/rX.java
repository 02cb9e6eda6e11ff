/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rX extends AbstractSetting {
    public static final rX rfs = new rX();
}
