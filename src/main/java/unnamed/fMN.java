/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class fMN extends AbstractSetting {
    public static final fMN rfs = new fMN();
}
