/*
 * Setting subclass with no members of its own beyond static instance AYS.
 */
package unnamed;

public class DV1 extends AbstractSetting {
    public static final DV1 AYS = new DV1();
}
