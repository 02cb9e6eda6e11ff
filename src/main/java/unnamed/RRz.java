/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class RRz extends AbstractSetting {
    public static final RRz rfs = new RRz();
}
