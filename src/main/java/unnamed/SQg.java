/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class SQg extends AbstractSetting {
    public static final SQg rfs = new SQg();
}
