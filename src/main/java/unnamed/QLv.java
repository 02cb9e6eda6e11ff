/*
 * An AbstractSetting subclass whose single shared instance is kept in bMn.
 */
package unnamed;

public class QLv extends AbstractSetting {
    public static final QLv bMn = new QLv();
}
