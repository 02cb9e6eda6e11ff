/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class CFv extends AbstractSetting {
    public static final CFv rfs = new CFv();
}
