/*
 * An AbstractSetting subclass whose static final AYS holds an instance made at class load.
 */
package unnamed;

public class EDL extends AbstractSetting {
    public static final EDL AYS = new EDL();
}
