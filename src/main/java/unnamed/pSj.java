/*
 * AbstractSetting subclass; YSS holds an instance created when the class initializes.
 */
package unnamed;

public class pSj extends AbstractSetting {
    public static final pSj YSS = new pSj();
}
