/*
 * Holds one static instance of itself, rfs, created at class load.
 */
package unnamed;

public class NPV extends AbstractSetting {
    public static final NPV rfs = new NPV();
}
