/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class fiG extends AbstractSetting {
    public static final fiG rfs = new fiG();
}
