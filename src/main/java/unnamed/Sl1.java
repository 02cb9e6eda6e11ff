/*
 * A setting type whose one shared instance is the field bMn.
 */
package unnamed;

public class Sl1 extends AbstractSetting {
    public static final Sl1 bMn = new Sl1();
}
