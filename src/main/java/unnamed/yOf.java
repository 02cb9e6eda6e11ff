/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class yOf extends AbstractSetting {
    public static final yOf AYS = new yOf();
}
