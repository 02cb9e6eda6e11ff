/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class wkB extends AbstractSetting {
    public static final wkB rfs = new wkB();
}
