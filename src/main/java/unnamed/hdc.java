/*
 * AbstractSetting subclass; YSS holds an instance created when the class initializes.
 */
package unnamed;

public class hdc extends AbstractSetting {
    public static final hdc YSS = new hdc();
}
