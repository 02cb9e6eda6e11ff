package unnamed;

// A line of text: a label, or a title.
public class LabelWidget implements FloatParamHost {
    private String text;
    private TextAlignment alignment;
    private boolean title;
    private float spacing;

    public static LabelWidget createLabel(String text) {
        LabelWidget label = new LabelWidget();
        label.text = text;
        return label;
    }

    public static LabelWidget create(String text, TextAlignment alignment) {
        LabelWidget label = createLabel(text);
        label.alignment = alignment;
        return label;
    }

    public static LabelWidget createTitle(String text) {
        LabelWidget label = createLabel(text);
        label.title = true;
        return label;
    }

    protected void setText(String text) {
        this.text = text;
    }

    public void setAlignment(TextAlignment alignment) {
        this.alignment = alignment;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }
}
