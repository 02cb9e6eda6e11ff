/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class lHX extends AbstractSetting {
    public static final lHX rfs = new lHX();
}
