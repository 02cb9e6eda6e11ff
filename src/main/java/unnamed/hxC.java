/*
 * An AbstractSetting subclass whose shared instance lives in the static field wuj.
 */
package unnamed;

public class hxC extends AbstractSetting {
    public static final hxC wuj = new hxC();
}
