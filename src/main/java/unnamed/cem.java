/*
 * AbstractSetting subclass; DWc holds an instance created when the class initializes.
 */
package unnamed;

public class cem extends AbstractSetting {
    public static final cem DWc = new cem();
}
