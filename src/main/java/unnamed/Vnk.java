/*
 * Declares Vnk, an AbstractSetting subclass with a shared static instance, rfs.
 */
package unnamed;

public class Vnk extends AbstractSetting {
    public static final Vnk rfs = new Vnk();
}
