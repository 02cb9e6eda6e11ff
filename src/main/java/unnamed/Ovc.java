/*
 * Subclass of AbstractSetting; its one shared instance, AYS, is created when the class is loaded.
 */
package unnamed;

public class Ovc extends AbstractSetting {
    public static final Ovc AYS = new Ovc();
}
