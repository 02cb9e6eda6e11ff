/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in Dsa.
 */
package unnamed;

public class wBk extends AbstractSetting {
    public static final wBk Dsa = new wBk();
}
