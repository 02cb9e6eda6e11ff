/*
 * A setting type named by its class, id 0, shared instance rfs.
 */
package unnamed;

public class ABv extends AbstractSetting {
    public static final ABv rfs = new ABv();
}
