/*
 * Declares an AbstractSetting subclass with a static instance in rfs.
 */
package unnamed;

public class THy extends AbstractSetting {
    public static final THy rfs = new THy();
}
