/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in YSS.
 */
package unnamed;

public class xKC extends AbstractSetting {
    public static final xKC YSS = new xKC();
}
