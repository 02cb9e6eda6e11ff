/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in YSS.
 */
package unnamed;

public class sJ3 extends AbstractSetting {
    public static final sJ3 YSS = new sJ3();
}
