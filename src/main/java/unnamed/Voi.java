/*
 * Declares Voi, an AbstractSetting subclass with a shared static instance, AYS.
 */
package unnamed;

public class Voi extends AbstractSetting {
    public static final Voi AYS = new Voi();
}
