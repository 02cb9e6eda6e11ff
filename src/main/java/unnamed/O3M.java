/*
 * Setting type used through its shared static final instance rfs.
 */
package unnamed;

public class O3M extends AbstractSetting {
    public static final O3M rfs = new O3M();
}
