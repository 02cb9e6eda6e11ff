/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class v1G extends AbstractSetting {
    public static final v1G rfs = new v1G();
}
