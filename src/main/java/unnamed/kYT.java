/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class kYT extends AbstractSetting {
    public static final kYT rfs = new kYT();
}
