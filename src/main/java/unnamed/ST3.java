/*
 * An AbstractSetting subclass whose only member is the shared instance rfs.
 */
package unnamed;

public class ST3 extends AbstractSetting {
    public static final ST3 rfs = new ST3();
}
