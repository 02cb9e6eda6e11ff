/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class sr extends AbstractSetting {
    public static final sr AYS = new sr();
}
