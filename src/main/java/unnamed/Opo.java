/*
 * Subclass of AbstractSetting whose shared instance, wuj, is built once when the class loads.
 */
package unnamed;

public class Opo extends AbstractSetting {
    public static final Opo wuj = new Opo();
}
