/*
 * A setting type with a shared instance held in the static field rfs.
 */
package unnamed;

public class MYz extends AbstractSetting {
    public static final MYz rfs = new MYz();
}
