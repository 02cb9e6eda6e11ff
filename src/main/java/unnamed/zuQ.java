/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class zuQ extends AbstractSetting {
    public static final zuQ AYS = new zuQ();
}
