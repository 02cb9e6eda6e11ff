/*
 * Adds nothing to AbstractSetting; static AYS holds an instance made at class initialization.
 */
package unnamed;

public class GYK extends AbstractSetting {
    public static final GYK AYS = new GYK();
}
