/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class jdh extends AbstractSetting {
    public static final jdh rfs = new jdh();
}
