/*
 * Adds nothing to AbstractSetting; static AYS holds an instance made at class initialization.
 */
package unnamed;

public class H2 extends AbstractSetting {
    public static final H2 AYS = new H2();
}
