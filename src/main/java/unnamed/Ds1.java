/*
 * An AbstractSetting subclass whose static final rfs holds an instance made at class load.
 */
package unnamed;

public class Ds1 extends AbstractSetting {
    public static final Ds1 rfs = new Ds1();
}
