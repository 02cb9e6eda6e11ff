/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in DWc.
 */
package unnamed;

public class rjC extends AbstractSetting {
    public static final rjC DWc = new rjC();
}
