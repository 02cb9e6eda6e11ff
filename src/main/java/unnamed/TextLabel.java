package unnamed;

import com.drarovan.base.geom.Alignment;

/** A label of a plain text, with its font, alignment, colour and inset. */
public class TextLabel extends Label {
    private FontStyle font;
    /**
     * LEFT until set.
     */
    private TextAlign textAlign = TextAlign.LEFT;
    private Alignment alignment;
    private int inset;

    public TextLabel(String text) {
        setValue(text);
    }

    public static TextLabel create(String text) {
        return new TextLabel(text);
    }

    public static TextLabel of(String text) {
        return new TextLabel(text);
    }

    public void setFont(FontStyle font) {
        this.font = font;
    }

    public void setTextAlign(TextAlign textAlign) {
        this.textAlign = textAlign;
    }

    public TextAlign getTextAlign() {
        return textAlign;
    }

    /** Aligns the label to the given side of its place. */
    public void alignTo(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setInset(int inset) {
        this.inset = inset;
    }

    // The font and the place across its cell (0 at the left, 1 at the right) of a header in the sample editor.
    private UiFont uiFont;
    private float across;

    /**
     * Overloads setFont(FontStyle) but sets a different field. The argument's static type picks
     * which one is set, and a bare null is ambiguous and does not compile.
     */
    public void setFont(UiFont font) {
        this.uiFont = font;
    }

    /**
     * Sets across, not alignment; only alignTo sets alignment.
     */
    public void setAlignment(float alignment) {
        this.across = alignment;
    }
}
