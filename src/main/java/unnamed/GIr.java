/*
 * An AbstractSetting subtype whose shared instance is kept in the static field DWc.
 */
package unnamed;

public class GIr extends AbstractSetting {
    public static final GIr DWc = new GIr();
}
