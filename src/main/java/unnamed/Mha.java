/*
 * A setting type with a shared instance held in the static field AYS.
 */
package unnamed;

public class Mha extends AbstractSetting {
    public static final Mha AYS = new Mha();
}
