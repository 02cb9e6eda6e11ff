/*
 * Every factory here starts from createLabel: create then sets an alignment, and createTitle sets
 * the private title flag, which nothing else in the class sets.
 */
package unnamed;

// A line of text: a label, or a title.
public class LabelWidget extends StyledLabel {
    private boolean title;
    private float spacing;

    public static LabelWidget createLabel(String text) {
        LabelWidget label = new LabelWidget();
        // The text goes to the StyledLabel value before any alignment or title flag is applied.
        label.setValue(text);
        return label;
    }

    public static LabelWidget create(String text, TextAlignment alignment) {
        LabelWidget label = createLabel(text);
        label.setAlignment(alignment);
        return label;
    }

    public static LabelWidget createTitle(String text) {
        LabelWidget label = createLabel(text);
        label.title = true;
        return label;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }
}
