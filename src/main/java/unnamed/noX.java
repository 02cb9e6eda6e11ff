/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class noX extends AbstractSetting {
    public static final noX rfs = new noX();
}
