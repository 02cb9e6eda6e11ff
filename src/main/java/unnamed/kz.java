/*
 * AbstractSetting subclass; bMn holds an instance created when the class initializes.
 */
package unnamed;

public class kz extends AbstractSetting {
    public static final kz bMn = new kz();
}
