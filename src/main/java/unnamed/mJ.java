/*
 * AbstractSetting subclass; YSS holds an instance created when the class initializes.
 */
package unnamed;

public class mJ extends AbstractSetting {
    public static final mJ YSS = new mJ();
}
