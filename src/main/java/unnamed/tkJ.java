/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class tkJ extends AbstractSetting {
    public static final tkJ rfs = new tkJ();
}
