/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class v3S extends AbstractSetting {
    public static final v3S rfs = new v3S();
}
