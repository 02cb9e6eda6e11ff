/*
 * Setting type reached through the shared static final instance rfs.
 */
package unnamed;

public class OKV extends AbstractSetting {
    public static final OKV rfs = new OKV();
}
