/*
 * An AbstractSetting subtype that keeps an instance made at class initialization in rfs.
 */
package unnamed;

public class GWP extends AbstractSetting {
    public static final GWP rfs = new GWP();
}
