/*
 * Subclass of AbstractSetting; its one shared instance, YSS, is created when the class is loaded.
 */
package unnamed;

public class PYH extends AbstractSetting {
    public static final PYH YSS = new PYH();
}
