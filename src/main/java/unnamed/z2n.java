/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in YSS.
 */
package unnamed;

public class z2n extends AbstractSetting {
    public static final z2n YSS = new z2n();
}
