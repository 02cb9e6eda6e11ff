/*
 * Setting type used through its shared static final instance rfs.
 */
package unnamed;

public class OTS extends AbstractSetting {
    public static final OTS rfs = new OTS();
}
