/*
 * Holds one shared instance of itself in the static field rfs.
 */
package unnamed;

public class NDL extends AbstractSetting {
    public static final NDL rfs = new NDL();
}
