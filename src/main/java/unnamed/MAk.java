/*
 * A setting type with a shared instance held in the static field rfs.
 */
package unnamed;

public class MAk extends AbstractSetting {
    public static final MAk rfs = new MAk();
}
