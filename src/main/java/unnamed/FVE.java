/*
 * A setting class offering one shared instance as its static field rfs.
 */
package unnamed;

public class FVE extends AbstractSetting {
    public static final FVE rfs = new FVE();
}
