/*
 * Setting subclass with no members of its own beyond static instance Ge1.
 */
package unnamed;

public class DPV extends AbstractSetting {
    public static final DPV Ge1 = new DPV();
}
