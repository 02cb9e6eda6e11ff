/*
 * Extends AbstractSetting and holds a ready-made instance in the constant qxe.
 */
package unnamed;

public class rEG extends AbstractSetting {
    public static final rEG qxe = new rEG();
}
