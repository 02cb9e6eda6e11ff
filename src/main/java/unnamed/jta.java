/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class jta extends AbstractSetting {
    public static final jta AYS = new jta();
}
