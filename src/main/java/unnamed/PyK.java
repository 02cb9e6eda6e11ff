/*
 * An AbstractSetting subclass whose single shared instance is kept in qxe.
 */
package unnamed;

public class PyK extends AbstractSetting {
    public static final PyK qxe = new PyK();
}
