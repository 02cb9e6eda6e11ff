/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class flc extends AbstractSetting {
    public static final flc rfs = new flc();
}
