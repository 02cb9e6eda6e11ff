package unnamed;

/** A label with its own alignment, font, image and icon, and a shortest and longest length in characters. */
public class StyledLabel extends Label {
    private TextAlignment alignment = TextAlignment.LEFT;
    private FontSpec font;
    private Displayable image;
    private IconSpec icon;
    private int minimum;
    private int maximum;

    protected StyledLabel() {
    }

    public static StyledLabel create(String text) {
        StyledLabel label = new StyledLabel();
        label.setValue(text);
        return label;
    }

    /** A label that shows the title and image of the given object. */
    public static StyledLabel create(Displayable image) {
        StyledLabel label = create(image.getTitle());
        label.image = image;
        return label;
    }

    public static StyledLabel createText(String text) {
        return create(text);
    }

    public void setAlignment(TextAlignment alignment) {
        this.alignment = alignment;
    }

    public void setFont(FontSpec font) {
        this.font = font;
    }

    public void setIcon(IconSpec icon) {
        this.icon = icon;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }
}
