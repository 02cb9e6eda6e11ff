/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class uS1 extends AbstractSetting {
    public static final uS1 AYS = new uS1();
}
