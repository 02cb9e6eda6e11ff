/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class hdx extends AbstractSetting {
    public static final hdx rfs = new hdx();
}
