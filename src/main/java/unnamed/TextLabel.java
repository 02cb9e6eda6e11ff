package unnamed;

// A label of a text; in a selector, the text shown for a choice.
public class TextLabel extends Label {
    public TextLabel(String text) {
        setValue(text);
    }

    public static TextLabel create(String text) {
        return new TextLabel(text);
    }

    public void setFont(UiFont font) {
        setTitle(String.valueOf(font));
    }

    private float alignment;

    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }
}
