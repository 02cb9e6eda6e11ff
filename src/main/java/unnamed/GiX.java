/*
 * Adds nothing to AbstractSetting; static qxe holds an instance made at class initialization.
 */
package unnamed;

public class GiX extends AbstractSetting {
    public static final GiX qxe = new GiX();
}
