/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class sgv extends AbstractSetting {
    public static final sgv rfs = new sgv();
}
