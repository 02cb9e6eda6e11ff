/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in wuj.
 */
package unnamed;

public class su1 extends AbstractSetting {
    public static final su1 wuj = new su1();
}
