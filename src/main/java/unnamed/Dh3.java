/*
 * An AbstractSetting subclass whose only member is a static shared instance.
 */
package unnamed;

public class Dh3 extends AbstractSetting {
    public static final Dh3 DWc = new Dh3();
}
