/*
 * Declares an AbstractSetting subclass and keeps an instance in qxe.
 */
package unnamed;

public class TBo extends AbstractSetting {
    public static final TBo qxe = new TBo();
}
