/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class poY extends AbstractSetting {
    public static final poY rfs = new poY();
}
