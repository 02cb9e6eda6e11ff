/*
 * AbstractSetting subclass whose one shared instance is built on class load, in rfs.
 */
package unnamed;

public class Avv extends AbstractSetting {
    public static final Avv rfs = new Avv();
}
