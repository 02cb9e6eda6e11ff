/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class lfK extends AbstractSetting {
    public static final lfK AYS = new lfK();
}
