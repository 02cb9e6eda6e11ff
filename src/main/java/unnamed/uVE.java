/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class uVE extends AbstractSetting {
    public static final uVE rfs = new uVE();
}
