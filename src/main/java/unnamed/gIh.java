/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class gIh extends AbstractSetting {
    public static final gIh rfs = new gIh();
}
