/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class fzO extends AbstractSetting {
    public static final fzO rfs = new fzO();
}
