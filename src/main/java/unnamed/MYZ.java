/*
 * A setting type with a shared instance held in the static field bMn.
 */
package unnamed;

public class MYZ extends AbstractSetting {
    public static final MYZ bMn = new MYZ();
}
