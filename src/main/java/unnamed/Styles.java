package unnamed;

/** The styles the dialogs' widgets are given. */
public final class Styles {
    public static final Style DEFAULT = com.drarovan.flt.widget.theme.Theme.DEFAULT;

    /**
     * Not instantiable; the class only holds constants.
     */
    private Styles() {
    }
}
