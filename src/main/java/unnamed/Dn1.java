/*
 * An AbstractSetting subclass whose only member is a static shared instance.
 */
package unnamed;

public class Dn1 extends AbstractSetting {
    public static final Dn1 bMn = new Dn1();
}
