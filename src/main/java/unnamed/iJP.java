/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class iJP extends AbstractSetting {
    public static final iJP AYS = new iJP();
}
