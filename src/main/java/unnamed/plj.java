/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class plj extends AbstractSetting {
    public static final plj AYS = new plj();
}
