/*
 * Setting type reached through one shared static instance, rfs.
 */
package unnamed;

public class Nxz extends AbstractSetting {
    public static final Nxz rfs = new Nxz();
}
