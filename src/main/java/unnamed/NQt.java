/*
 * Declares a single shared instance, wuj, made when the class loads.
 */
package unnamed;

public class NQt extends AbstractSetting {
    public static final NQt wuj = new NQt();
}
