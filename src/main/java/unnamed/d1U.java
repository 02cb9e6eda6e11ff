/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class d1U extends AbstractSetting {
    public static final d1U rfs = new d1U();
}
