/*
 * A setting type named by its class, id 0, shared instance YSS.
 */
package unnamed;

public class AbX extends AbstractSetting {
    public static final AbX YSS = new AbX();
}
