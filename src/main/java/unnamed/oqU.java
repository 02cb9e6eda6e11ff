/*
 * AbstractSetting subclass; AYS holds an instance created when the class initializes.
 */
package unnamed;

public class oqU extends AbstractSetting {
    public static final oqU AYS = new oqU();
}
