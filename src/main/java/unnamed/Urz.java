/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class Urz extends AbstractSetting {
    public static final Urz rfs = new Urz();
}
