/*
 * Subclass of AbstractSetting whose shared instance, rfs, is built once when the class loads.
 */
package unnamed;

public class PTs extends AbstractSetting {
    public static final PTs rfs = new PTs();
}
