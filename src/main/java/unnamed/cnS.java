/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class cnS extends AbstractSetting {
    public static final cnS rfs = new cnS();
}
