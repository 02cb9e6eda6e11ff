/*
 * Declares one static field, AYS, holding an instance made at class load.
 */
package unnamed;

public class Msw extends AbstractSetting {
    public static final Msw AYS = new Msw();
}
