/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class kKC extends AbstractSetting {
    public static final kKC rfs = new kKC();
}
