package unnamed;

import com.drarovan.base.geom.Alignment;

/** A label of a text, with its font, alignment, colour and inset. */
public class TextLabel extends Label {
    private FontStyle font;
    private TextAlign textAlign = TextAlign.LEFT;
    private Alignment alignment;
    private int inset;

    public TextLabel(final String text) {
        setValue(text);
    }

    public static TextLabel of(final String text) {
        return new TextLabel(text);
    }

    public void setFont(final FontStyle font) {
        this.font = font;
    }

    public void setTextAlign(final TextAlign textAlign) {
        this.textAlign = textAlign;
    }

    public TextAlign getTextAlign() {
        return textAlign;
    }

    /** Aligns the label to the given side of its place (a later call for the other axis adds to it). */
    public void alignTo(final Alignment alignment) {
        this.alignment = alignment;
    }

    public void setInset(final int inset) {
        this.inset = inset;
    }
}
