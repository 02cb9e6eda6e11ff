/*
 * A setting type whose one shared instance is the field AYS.
 */
package unnamed;

public class SpH extends AbstractSetting {
    public static final SpH AYS = new SpH();
}
