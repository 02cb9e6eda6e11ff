package unnamed;

/**
 * The looks the application's widgets can be given: its themes by name, the standard one the default.
 */
public class Skin {
    private final StyleSet<Theme> themes = new StyleSet<Theme>("Standard", new Theme()).put("Borderless", new Theme());

    /** The background the models' views are shown on: the standard theme's section background. */
    public PaletteColor getBackground() {
        return themes.getDefault().getPalette().getSectionBackground();
    }

    public StyleSet<Theme> themes() {
        return themes;
    }
}
