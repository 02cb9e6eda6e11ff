/*
 * Adds nothing to AbstractSetting; static AYS holds an instance made at class initialization.
 */
package unnamed;

public class Gud extends AbstractSetting {
    public static final Gud AYS = new Gud();
}
