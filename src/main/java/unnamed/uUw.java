/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uUw extends AbstractSetting {
    public static final uUw rfs = new uUw();
}
