/*
 * Declares Vnq, an AbstractSetting subclass with a shared static instance, rfs.
 */
package unnamed;

public class Vnq extends AbstractSetting {
    public static final Vnq rfs = new Vnq();
}
