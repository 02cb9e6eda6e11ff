/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in DWc.
 */
package unnamed;

public class w3J extends AbstractSetting {
    public static final w3J DWc = new w3J();
}
