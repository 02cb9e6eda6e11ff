/*
 * Setting subclass with no members of its own beyond static instance rfs.
 */
package unnamed;

public class DRi extends AbstractSetting {
    public static final DRi rfs = new DRi();
}
