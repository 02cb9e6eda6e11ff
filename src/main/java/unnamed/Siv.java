/*
 * A setting type whose one shared instance is the field rfs.
 */
package unnamed;

public class Siv extends AbstractSetting {
    public static final Siv rfs = new Siv();
}
