/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class VDQ extends AbstractSetting {
    public static final VDQ rfs = new VDQ();
}
