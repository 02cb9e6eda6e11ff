/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tPE extends AbstractSetting {
    public static final tPE rfs = new tPE();
}
