/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class thF extends AbstractSetting {
    public static final thF AYS = new thF();
}
