/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class jF extends AbstractSetting {
    public static final jF AYS = new jF();
}
