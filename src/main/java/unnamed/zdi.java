/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class zdi extends AbstractSetting {
    public static final zdi AYS = new zdi();
}
