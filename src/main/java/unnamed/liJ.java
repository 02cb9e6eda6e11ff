/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class liJ extends AbstractSetting {
    public static final liJ rfs = new liJ();
}
