/*
 * Declares one shared instance, wuj, created when the class is loaded.
 */
package unnamed;

public class NL extends AbstractSetting {
    public static final NL wuj = new NL();
}
