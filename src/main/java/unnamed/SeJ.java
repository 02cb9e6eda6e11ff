/*
 * A setting type whose one shared instance is the field rfs.
 */
package unnamed;

public class SeJ extends AbstractSetting {
    public static final SeJ rfs = new SeJ();
}
