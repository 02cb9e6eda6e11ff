/*
 * A Style that starts from another style's palette, fonts and frames.
 */
package unnamed;

public class TabStyle extends Style {
    public TabStyle(Style base) {
        super(base);
    }
}
