/*
 * A setting type named by its class, id 0, shared instance rfs.
 */
package unnamed;

public class AKx extends AbstractSetting {
    public static final AKx rfs = new AKx();
}
