/*
 * An AbstractSetting subclass whose static final AYS holds an instance made at class load.
 */
package unnamed;

public class E1E extends AbstractSetting {
    public static final E1E AYS = new E1E();
}
