package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/** The styles of buttons beside the theme's own. */
public class ButtonStyles {
    private static final ButtonStyle FLAT = new ButtonStyle(Theme.DEFAULT);

    /** The style of a button drawn flat on its panel: the default theme's look. */
    public static ButtonStyle flat() {
        return FLAT;
    }

    private static final ButtonStyle STANDARD = new ButtonStyle(Theme.DEFAULT);

    /** The style of a standard button. */
    public static ButtonStyle standard() {
        return STANDARD;
    }
}
