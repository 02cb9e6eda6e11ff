/*
 * A setting type whose one shared instance is the field rfs.
 */
package unnamed;

public class SoE extends AbstractSetting {
    public static final SoE rfs = new SoE();
}
