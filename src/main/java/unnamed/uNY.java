/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class uNY extends AbstractSetting {
    public static final uNY AYS = new uNY();
}
