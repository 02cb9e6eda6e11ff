package unnamed;

/**
 * The looks the application's widgets can be given: its themes by name, the standard one the default.
 */
public class Skin {
    private final StyleSet<Theme> themes = new StyleSet<Theme>("Standard", new Theme()).put("Borderless", new Theme());

    public StyleSet<Theme> themes() {
        return themes;
    }
}
