/*
 * An AbstractSetting subclass with no members beyond one static shared instance.
 */
package unnamed;

public class Dfo extends AbstractSetting {
    public static final Dfo AYS = new Dfo();
}
