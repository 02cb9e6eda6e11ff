/*
 * Setting subclass with no members of its own beyond static instance qxe.
 */
package unnamed;

public class DC extends AbstractSetting {
    public static final DC qxe = new DC();
}
