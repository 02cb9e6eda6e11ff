/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class hNn extends AbstractSetting {
    public static final hNn rfs = new hNn();
}
