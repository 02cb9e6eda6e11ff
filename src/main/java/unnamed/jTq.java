/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class jTq extends AbstractSetting {
    public static final jTq rfs = new jTq();
}
