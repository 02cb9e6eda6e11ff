/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class sbZ extends AbstractSetting {
    public static final sbZ AYS = new sbZ();
}
