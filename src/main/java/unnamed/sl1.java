/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class sl1 extends AbstractSetting {
    public static final sl1 AYS = new sl1();
}
