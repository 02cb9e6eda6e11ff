/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class zJV extends AbstractSetting {
    public static final zJV AYS = new zJV();
}
