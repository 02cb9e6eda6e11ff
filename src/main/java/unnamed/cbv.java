/*
 * AbstractSetting subclass; YSS holds an instance created when the class initializes.
 */
package unnamed;

public class cbv extends AbstractSetting {
    public static final cbv YSS = new cbv();
}
