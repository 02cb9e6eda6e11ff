package unnamed;

/** The look of the mixer's buttons and panels. */
public class ButtonCartoon extends ButtonStyle {
    private static final ButtonCartoon STANDARD = new ButtonCartoon(com.drarovan.flt.widget.theme.Theme.DEFAULT);

    public ButtonCartoon(com.drarovan.flt.widget.theme.Theme theme) {
        super(theme);
    }

    public static ButtonCartoon standard() {
        return STANDARD;
    }
}
