/*
 * Setting subclass with no members of its own beyond static instance AYS.
 */
package unnamed;

public class DEi extends AbstractSetting {
    public static final DEi AYS = new DEi();
}
