/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tHL extends AbstractSetting {
    public static final tHL rfs = new tHL();
}
