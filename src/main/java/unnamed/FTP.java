/*
 * A setting class with one shared instance, held in the static rfs.
 */
package unnamed;

public class FTP extends AbstractSetting {
    public static final FTP rfs = new FTP();
}
