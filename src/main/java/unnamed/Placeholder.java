package unnamed;

/** Stands where a widget can't be shown: shows a text saying so. */
public class Placeholder extends Label {
    protected Placeholder() {
    }

    public static Placeholder of(String text) {
        Placeholder placeholder = new Placeholder();
        placeholder.setValue(text);
        return placeholder;
    }
}
