/*
 * Adds nothing to AbstractSetting; static qxe holds an instance made at class initialization.
 */
package unnamed;

public class HTL extends AbstractSetting {
    public static final HTL qxe = new HTL();
}
