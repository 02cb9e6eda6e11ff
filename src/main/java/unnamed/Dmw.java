/*
 * An AbstractSetting subclass with no members beyond one static shared instance.
 */
package unnamed;

public class Dmw extends AbstractSetting {
    public static final Dmw rfs = new Dmw();
}
