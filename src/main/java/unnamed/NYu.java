/*
 * Declares one shared instance, AYS, created when the class is loaded.
 */
package unnamed;

public class NYu extends AbstractSetting {
    public static final NYu AYS = new NYu();
}
