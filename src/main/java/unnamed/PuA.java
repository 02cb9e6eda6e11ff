/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class PuA extends AbstractSetting {
    public static final PuA rfs = new PuA();
}
