/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in HjQ.
 */
package unnamed;

public class zde extends AbstractSetting {
    public static final zde HjQ = new zde();
}
