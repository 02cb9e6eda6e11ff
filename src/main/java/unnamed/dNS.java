/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class dNS extends AbstractSetting {
    public static final dNS rfs = new dNS();
}
