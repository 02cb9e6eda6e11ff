/*
 * An AbstractSetting subclass with one static instance field, rfs.
 */
package unnamed;

public class Tbe extends AbstractSetting {
    public static final Tbe rfs = new Tbe();
}
