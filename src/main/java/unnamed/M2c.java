/*
 * A setting type with a shared instance held in the static field wuj.
 */
package unnamed;

public class M2c extends AbstractSetting {
    public static final M2c wuj = new M2c();
}
