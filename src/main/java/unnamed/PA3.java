/*
 * Subclass of AbstractSetting whose shared instance, AYS, is built once when the class loads.
 */
package unnamed;

public class PA3 extends AbstractSetting {
    public static final PA3 AYS = new PA3();
}
