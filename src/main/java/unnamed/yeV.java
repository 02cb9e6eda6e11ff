/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class yeV extends AbstractSetting {
    public static final yeV AYS = new yeV();
}
