/*
 * A setting subclass whose one member is the shared static instance rfs.
 */
package unnamed;

public class Pbz extends AbstractSetting {
    public static final Pbz rfs = new Pbz();
}
