package unnamed;

/** A label of a plain text. */
public class TextLabel extends Label {
    public TextLabel(String text) {
        setValue(text);
    }

    public static TextLabel create(String text) {
        return new TextLabel(text);
    }
}
