/*
 * An AbstractSetting subclass whose static field AYS holds one shared instance.
 */
package unnamed;

public class WAv extends AbstractSetting {
    public static final WAv AYS = new WAv();
}
