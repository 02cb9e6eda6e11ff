/*
 * Subclass of AbstractSetting whose shared instance, rfs, is built once when the class loads.
 */
package unnamed;

public class Olv extends AbstractSetting {
    public static final Olv rfs = new Olv();
}
