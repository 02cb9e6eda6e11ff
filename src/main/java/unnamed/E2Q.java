/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class E2Q extends AbstractSetting {
    public static final E2Q rfs = new E2Q();
}
