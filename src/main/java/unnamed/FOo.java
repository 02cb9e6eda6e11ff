/*
 * A setting class whose single shared instance is the static field rfs.
 */
package unnamed;

public class FOo extends AbstractSetting {
    public static final FOo rfs = new FOo();
}
