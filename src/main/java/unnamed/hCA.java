/*
 * Extends AbstractSetting and holds a ready-made instance in the constant bMn.
 */
package unnamed;

public class hCA extends AbstractSetting {
    public static final hCA bMn = new hCA();
}
