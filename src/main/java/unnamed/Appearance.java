package unnamed;

/** How a number field looks: its style (the default: the theme's number-field style). */
public class Appearance {
    private static final Appearance DEFAULT = new Appearance(com.drarovan.flt.widget.theme.Theme.DEFAULT.getNumberFieldStyles().getDefault());

    private final Style style;

    public Appearance(Style style) {
        this.style = style;
    }

    public static Appearance getDefault() {
        return DEFAULT;
    }

    public Style getStyle() {
        return style;
    }
}
