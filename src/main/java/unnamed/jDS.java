/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class jDS extends AbstractSetting {
    public static final jDS rfs = new jDS();
}
