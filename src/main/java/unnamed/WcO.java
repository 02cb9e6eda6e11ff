/*
 * An AbstractSetting subclass whose static field bMn holds one shared instance.
 */
package unnamed;

public class WcO extends AbstractSetting {
    public static final WcO bMn = new WcO();
}
