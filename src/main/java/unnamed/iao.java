/*
 * AbstractSetting subclass; DWc holds an instance created when the class initializes.
 */
package unnamed;

public class iao extends AbstractSetting {
    public static final iao DWc = new iao();
}
