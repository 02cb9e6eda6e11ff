/*
 * A setting type whose one shared instance is held in rfs.
 */
package unnamed;

public class CjF extends AbstractSetting {
    public static final CjF rfs = new CjF();
}
