/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class mCS extends AbstractSetting {
    public static final mCS rfs = new mCS();
}
