/*
 * An AbstractSetting subclass with one shared instance, Dsa.
 */
package unnamed;

public class AqA extends AbstractSetting {
    /**
     * Made once when the class loads and shared by every user.
     */
    public static final AqA Dsa = new AqA();
}
