/*
 * An AbstractSetting subclass with a single shared instance in rfs.
 */
package unnamed;

public class Qdl extends AbstractSetting {
    public static final Qdl rfs = new Qdl();
}
