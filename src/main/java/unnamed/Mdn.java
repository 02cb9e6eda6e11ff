/*
 * A setting type with a shared instance held in the static field AYS.
 */
package unnamed;

public class Mdn extends AbstractSetting {
    public static final Mdn AYS = new Mdn();
}
