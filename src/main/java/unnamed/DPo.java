/*
 * Setting subclass with no members of its own beyond static instance AYS.
 */
package unnamed;

public class DPo extends AbstractSetting {
    public static final DPo AYS = new DPo();
}
