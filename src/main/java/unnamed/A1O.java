/*
 * A setting type named by its class, id 0, shared instance rfs.
 */
package unnamed;

public class A1O extends AbstractSetting {
    public static final A1O rfs = new A1O();
}
