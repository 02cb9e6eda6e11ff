/*
 * Extends AbstractSetting and holds a ready-made instance in the constant rfs.
 */
package unnamed;

public class ohB extends AbstractSetting {
    public static final ohB rfs = new ohB();
}
