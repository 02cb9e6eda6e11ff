/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IGS extends AbstractSetting {
    public static final IGS rfs = new IGS();
}
