package unnamed;

/** A label of a plain text; in a selector, the text shown for a choice. */
public class TextLabel extends Label {
    private float alignment;
    private UiFont font;

    public TextLabel(String text) {
        setValue(text);
    }

    public static TextLabel create(String text) {
        return new TextLabel(text);
    }

    public void setFont(UiFont font) {
        this.font = font;
    }

    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }
}
