/*
 * Holds one static instance of itself, rfs, made at class load.
 */
package unnamed;

public class Myv extends AbstractSetting {
    public static final Myv rfs = new Myv();
}
