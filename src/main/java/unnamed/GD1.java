/*
 * An AbstractSetting subtype with one instance, made at class initialization, in static bMn.
 */
package unnamed;

public class GD1 extends AbstractSetting {
    public static final GD1 bMn = new GD1();
}
