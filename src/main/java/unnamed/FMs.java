/*
 * Declares a single shared public static instance, rfs, of this AbstractSetting subclass.
 */
package unnamed;

public class FMs extends AbstractSetting {
    public static final FMs rfs = new FMs();
}
