/*
 * Declares Vch, an AbstractSetting subclass with a shared static instance, wuj.
 */
package unnamed;

public class Vch extends AbstractSetting {
    public static final Vch wuj = new Vch();
}
