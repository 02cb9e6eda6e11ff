/*
 * An AbstractSetting subclass with one shared instance, AYS.
 */
package unnamed;

public class Aq extends AbstractSetting {
    /**
     * Made once when the class loads and shared by every user.
     */
    public static final Aq AYS = new Aq();
}
