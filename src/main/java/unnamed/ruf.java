/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in AYS.
 */
package unnamed;

public class ruf extends AbstractSetting {
    public static final ruf AYS = new ruf();
}
