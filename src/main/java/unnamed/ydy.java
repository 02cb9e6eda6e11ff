/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in YSS.
 */
package unnamed;

public class ydy extends AbstractSetting {
    public static final ydy YSS = new ydy();
}
