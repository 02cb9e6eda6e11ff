package unnamed;

// A text that can be shown dimmed.
public class TextWidget extends LabelWidget {
    private float opacity = 1.0f;

    public static TextWidget create(String text) {
        TextWidget widget = new TextWidget();
        widget.setValue(text);
        return widget;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
