/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class xLA extends AbstractSetting {
    public static final xLA AYS = new xLA();
}
