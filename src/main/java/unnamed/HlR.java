/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class HlR extends AbstractSetting {
    public static final HlR qxe = new HlR();
}
