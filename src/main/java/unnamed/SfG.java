/*
 * A setting type whose one shared instance is the field ifb.
 */
package unnamed;

public class SfG extends AbstractSetting {
    public static final SfG ifb = new SfG();
}
