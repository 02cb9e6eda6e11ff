/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class trE extends AbstractSetting {
    public static final trE rfs = new trE();
}
