/*
 * An AbstractSetting subclass whose static field bMn holds one shared instance.
 */
package unnamed;

public class WAm extends AbstractSetting {
    public static final WAm bMn = new WAm();
}
