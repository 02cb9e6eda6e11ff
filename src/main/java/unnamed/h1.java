/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class h1 extends AbstractSetting {
    public static final h1 rfs = new h1();
}
