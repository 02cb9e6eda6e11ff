package unnamed;

/** The style of a button. */
public class ButtonStyle extends Style {
    public ButtonStyle(Style base) {
        super(base);
    }
}
