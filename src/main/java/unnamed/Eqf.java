/*
 * Declares a single shared public static instance, rfs, of this AbstractSetting subclass.
 */
package unnamed;

public class Eqf extends AbstractSetting {
    public static final Eqf rfs = new Eqf();
}
