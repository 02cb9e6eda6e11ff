/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class CBC extends AbstractSetting {
    public static final CBC rfs = new CBC();
}
