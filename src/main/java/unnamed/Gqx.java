/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class Gqx extends AbstractSetting {
    public static final Gqx rfs = new Gqx();
}
