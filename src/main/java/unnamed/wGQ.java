/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in Ge1.
 */
package unnamed;

public class wGQ extends AbstractSetting {
    public static final wGQ Ge1 = new wGQ();
}
