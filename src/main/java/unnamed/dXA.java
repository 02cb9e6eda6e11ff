/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class dXA extends AbstractSetting {
    public static final dXA rfs = new dXA();
}
