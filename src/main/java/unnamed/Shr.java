/*
 * A setting type whose one shared instance is the field rfs.
 */
package unnamed;

public class Shr extends AbstractSetting {
    public static final Shr rfs = new Shr();
}
