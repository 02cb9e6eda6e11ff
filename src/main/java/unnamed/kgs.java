/*
 * AbstractSetting subclass; YSS holds an instance created when the class initializes.
 */
package unnamed;

public class kgs extends AbstractSetting {
    public static final kgs YSS = new kgs();
}
