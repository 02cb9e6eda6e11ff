/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in bMn.
 */
package unnamed;

public class sAo extends AbstractSetting {
    public static final sAo bMn = new sAo();
}
