/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Dwq extends AbstractSetting {
    public static final Dwq rfs = new Dwq();
}
