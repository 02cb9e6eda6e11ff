/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class j2b extends AbstractSetting {
    public static final j2b rfs = new j2b();
}
