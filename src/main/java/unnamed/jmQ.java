/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class jmQ extends AbstractSetting {
    public static final jmQ AYS = new jmQ();
}
