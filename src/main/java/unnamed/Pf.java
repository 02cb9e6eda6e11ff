/*
 * A setting subclass that holds only its shared static rfs instance.
 */
package unnamed;

public class Pf extends AbstractSetting {
    public static final Pf rfs = new Pf();
}
