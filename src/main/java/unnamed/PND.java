/*
 * Subclass of AbstractSetting whose shared instance, wuj, is built once when the class loads.
 */
package unnamed;

public class PND extends AbstractSetting {
    public static final PND wuj = new PND();
}
