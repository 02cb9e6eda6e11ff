/*
 * A setting type named by its class, id 0, shared instance AYS.
 */
package unnamed;

public class AZv extends AbstractSetting {
    public static final AZv AYS = new AZv();
}
