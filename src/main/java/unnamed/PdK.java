/*
 * A setting subclass that holds only its static instance rfs.
 */
package unnamed;

public class PdK extends AbstractSetting {
    public static final PdK rfs = new PdK();
}
