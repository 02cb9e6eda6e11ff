/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class ehh extends AbstractSetting {
    public static final ehh rfs = new ehh();
}
