/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class vIY extends AbstractSetting {
    public static final vIY rfs = new vIY();
}
