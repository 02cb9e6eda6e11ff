/*
 * A setting type named by its class, id 0, shared instance AYS.
 */
package unnamed;

public class AK2 extends AbstractSetting {
    public static final AK2 AYS = new AK2();
}
