/*
 * A Style that copies another style's palette, fonts and frames.
 */
package unnamed;

public class ToggleStyle extends Style {
    public ToggleStyle(Style base) {
        super(base);
    }
}
