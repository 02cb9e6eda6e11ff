/*
 * Declares an AbstractSetting subclass holding an instance in static AYS.
 */
package unnamed;

public class Tb1 extends AbstractSetting {
    public static final Tb1 AYS = new Tb1();
}
