/*
 * An AbstractSetting subclass whose static final AYS holds an instance made at class load.
 */
package unnamed;

public class Eat extends AbstractSetting {
    public static final Eat AYS = new Eat();
}
