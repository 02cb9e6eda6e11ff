/*
 * AbstractSetting subclass; DWc holds an instance created when the class initializes.
 */
package unnamed;

public class fgS extends AbstractSetting {
    public static final fgS DWc = new fgS();
}
